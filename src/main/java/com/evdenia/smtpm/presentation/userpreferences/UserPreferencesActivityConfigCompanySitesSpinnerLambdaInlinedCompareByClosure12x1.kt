/*
 * Orders CompanySiteEntity values by name without regard to accents or case. Each name is
 * NFD-normalised, its combining marks are removed, and it is lowercased before the strings are
 * compared.
 */
package com.evdenia.smtpm.presentation.userpreferences

import com.evdenia.smtpm.data.model.userpreferences.CompanySiteEntity
import java.text.Normalizer
import java.util.Comparator

class UserPreferencesActivityConfigCompanySitesSpinnerLambdaInlinedCompareByClosure12x1<T> : Comparator<T>{
    override fun compare(o: T, p1: T): Int { // Normalizar, quitar tildes, lowercase y comparar
        // Any element that is not a CompanySiteEntity throws on the cast. A null name is treated
        // as empty and sorts first.
        val firstName = Normalizer.normalize((o as CompanySiteEntity).name.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()
        val nextName = Normalizer.normalize((p1 as CompanySiteEntity).name.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()

        // For example, "Ñandú" and "nandu" compare as equal.
        return compareValues(firstName, nextName)

    }

}
