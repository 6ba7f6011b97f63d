/*
 * Orders EmployeeEntity values by name, ignoring accents and case. Each name is decomposed to NFD,
 * its combining marks are stripped, and it is lowercased before a plain string comparison.
 */
package com.evdenia.smtpm.presentation.userpreferences

import com.evdenia.smtpm.data.model.userpreferences.EmployeeEntity
import java.text.Normalizer
import java.util.Comparator

class UserPreferencesActivityBindEventsInvokeLambdaInlinedCompareByClosure1x4x1<T> : Comparator<T>{
    override fun compare(o: T, p1: T): Int { // Normalizar, quitar tildes, lowercase y comparar
        // The unchecked cast throws ClassCastException for other types. A null name counts as
        // empty, so it sorts first.
        val firstName = Normalizer.normalize((o as EmployeeEntity).name.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()
        val nextName = Normalizer.normalize((p1 as EmployeeEntity).name.orEmpty(), Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "").lowercase()

        // For example, "Álvaro" and "alvaro" return 0.
        return compareValues(firstName, nextName)

    }

}
