package com.evdenia.smtpm.presentation.vhc

import java.io.File

import kotlinx.coroutines.CoroutineScope

/* Borrado de los archivos del directorio de la caché. */
internal class VHCActivityDeletePendingCacheClosure(
    private val dir: File?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pendingCache = dir?.listFiles()
        // A null dir, or a null listing, returns without deleting anything.
        for (file in pendingCache ?: return) {
            file.delete()
        }
    }
}
