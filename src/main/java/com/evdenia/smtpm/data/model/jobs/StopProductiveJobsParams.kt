/*
 * Parcels an optional list of active productive jobs by writing a presence flag, then the count,
 * then each job in turn. createFromParcel reads the same sequence and hands each element to
 * ProductiveJobActiveEntity's creator.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

data class StopProductiveJobsParams(val productivejobs:ArrayList<ProductiveJobActiveEntity>?):Parcelable {
    /**
     * For a null list the layout is [0]; for two jobs it is [1, 2, job1 fields, job2 fields]. An
     * empty list gives [1, 0], so it stays distinct from null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (productivejobs==null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(productivejobs.size)
            productivejobs.forEach {
                // Each job writes itself inline with no length prefix, so reading depends on
                // ProductiveJobActiveEntity's creator consuming exactly what its writeToParcel
                // wrote.
                it.writeToParcel(out,flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<StopProductiveJobsParams> {
        override fun createFromParcel(parcel: Parcel): StopProductiveJobsParams {
            // a leading 0 marks a null list
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                //create new ArrayList to match array's size and read in elements
                val size = parcel.readInt()
                var arrayList = ArrayList<ProductiveJobActiveEntity>(size)
                for (i in 0 until size) {
                    arrayList.add(ProductiveJobActiveEntity.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            return StopProductiveJobsParams(items)
        }

        override fun newArray(size: Int): Array<StopProductiveJobsParams?> {
            return arrayOfNulls(size)
        }
    }
}
