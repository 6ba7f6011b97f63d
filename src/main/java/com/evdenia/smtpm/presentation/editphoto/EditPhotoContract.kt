/*
 * Launch contract for EditPhotoActivity. createIntent copies the caller's bundle entries into
 * intent extras, and parseResult reads back the bundle the activity returns on success.
 */
package com.evdenia.smtpm.presentation.editphoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class EditPhotoContract : ActivityResultContract<Bundle, Bundle?>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, EditPhotoActivity::class.java).apply {
            // getInt returns 0 for a missing key, so such a caller takes the URI branch below.
            putExtra("vhcFileType", input.getInt("vhcFileType"))
            // This file type hands over the image by path instead of by URI
            if (input.getInt("vhcFileType") == 6) {
                putExtra(PATH_EDITED_IMAGE, input.getString(PATH_EDITED_IMAGE))
            } else {
                // Inside apply this assigns the Intent's data URI, taken from the "uriImage"
                // parcelable.
                data = input.getParcelable("uriImage")
            }
            putExtra(POSITION_EDITED_IMAGE, input.getInt(POSITION_EDITED_IMAGE))
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        // A cancelled result or a missing intent yields null, so callers must treat null as no
        // edit.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getBundleExtra(EXTRAS_EDITED_IMAGE)
        } else null
    }
}
