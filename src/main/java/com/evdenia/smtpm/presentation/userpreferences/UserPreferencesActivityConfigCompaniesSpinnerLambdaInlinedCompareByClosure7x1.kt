/*
 * Sorts CompanyEntity values by name alphabetically, ignoring accents and letter case. Each name
 * is NFD-normalised, its diacritic marks are removed, and it is lowercased before being compared.
 */
package com.evdenia.smtpm.presentation.userpreferences

import com.evdenia.smtpm.data.model.userpreferences.CompanyEntity
import java.text.Normalizer
import java.util.Comparator

class UserPreferencesActivityConfigCompaniesSpinnerLambdaInlinedCompareByClosure7x1<T> : Comparator<T>{
    override fun compare(o: T, p1: T): Int { // Normalizar, quitar tildes, lowercase y comparar
        // Casting T to CompanyEntity fails for any other element type. Null names become empty
        // strings and sort first.
        val firstName = Normalizer.normalize((o as CompanyEntity).name.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()
        val nextName = Normalizer.normalize((p1 as CompanyEntity).name.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()

        // For example, "Émile" sorts before "frank".
        return compareValues(firstName, nextName)

    }

}
