/*
 * Compares CompanySiteSectionEntity values by name so that accents and capitals do not affect the
 * order. Both names are NFD-decomposed, their combining diacritics are stripped, and they are
 * lowercased before being compared.
 */
package com.evdenia.smtpm.presentation.userpreferences

import com.evdenia.smtpm.data.model.userpreferences.CompanySiteSectionEntity
import java.text.Normalizer
import java.util.Comparator

class UserPreferencesActivityConfigCompanySiteSectionsSpinnerLambdaInlinedCompareByClosure15x1<T> : Comparator<T>{
    override fun compare(o: T, p1: T): Int { // Normalizar, quitar tildes, lowercase y comparar
        // The cast throws if T is not CompanySiteSectionEntity. A missing name becomes "", which
        // sorts ahead of every other name.
        val firstName = Normalizer.normalize((o as CompanySiteSectionEntity).name.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()
        val nextName = Normalizer.normalize((p1 as CompanySiteSectionEntity).name.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()

        // For example, "Óptica" and "optica" compare as equal and return 0.
        return compareValues(firstName, nextName)

    }

}
