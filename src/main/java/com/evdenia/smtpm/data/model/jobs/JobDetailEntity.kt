/*
 * Flattens a job record (attachments, workshop orders, labour and material lines, vehicle dates
 * and identifiers) into an Android Parcel and rebuilds it from one. writeToParcel emits fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must change together. A field added to one side but not the other shifts every later read.
 * Nested lists are written as a presence flag, a count, then each element, and CREATOR is the
 * entry point Android uses to rebuild instances.
 */
package com.evdenia.smtpm.data.model.jobs

import android.os.Parcel
import android.os.Parcelable

import com.evdenia.smtpm.data.model.materials.MaterialEntity
import com.evdenia.smtpm.data.model.workshoporder.WorkShopOrderEntity

import java.util.Date

/**
 * Every property is nullable, so a rebuilt copy may hold null in any field; plate and VIN are var
 * and can be reassigned after construction.
 */
data class JobDetailEntity(
  val attachments: List<JobDetailAttachmentResponse>?,
  val idCompany: Int?,
  val idSite: Int?,
  val idSerie: String?,
  val numOT: Int?,
  val yearOT: String?,
  val idJob: Int?,
  val description: String?,
  var plate: String?,
  var VIN: String?,
  val workShopOrders: List<WorkShopOrderEntity>?,
  val labourLines: List<LabourEntity>?,
  val observations: String?,
  val entryDate: Date?,
  val scheduledDeliveryDate: Date?,
  val engineKey: String?,
  val changeKey: String?,
  val paintKey: String?,
  val internalEquipment: String?,
  val factoryDate: Date?,
  val registrationDate: Date?,
  val firstCirculationDate: Date?,
  val owner: String?,
  val materialLines: List<MaterialEntity>?,
  val clienteEspera: Boolean?,
  val kilometres: Int?,
  val hourUse: Int?,
  val dischargeAdvisor: String?,
  val responsibleAdvisor: String?
) : Parcelable {
  // Nullable values are preceded by a presence flag (0 = null, 1 = present)
  @Suppress("UNCHECKED_CAST")
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
      // Attachments are read as untyped values with readValue and cast to the list type unchecked;
      // this class's class loader is what readValue uses to resolve the element classes that
      // writeValue recorded.
      parcel.readValue(JobDetailEntity::class.java.classLoader)
    } as List<JobDetailAttachmentResponse>,
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
      // Each nested entity is rebuilt through its own CREATOR, which must read exactly what its
      // writeToParcel wrote so the stream position stays aligned for the next field.
      WorkShopOrderEntity.CREATOR.createFromParcel(parcel)
    },
    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
      LabourEntity.CREATOR.createFromParcel(parcel)
    },
    parcel.readString(),
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    parcel.readSerializable() as Date?,
    parcel.readString(),
    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
      MaterialEntity.CREATOR.createFromParcel(parcel)
    },
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Example: two attachments are written as 1, 2, then two values; a null list is written as a
    // single 0 with no count.
    if (attachments == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(attachments.size)
      for (item in attachments) {
        parcel.writeValue(item)
      }
    }
    if (idCompany == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(idCompany)
    }
    if (idSite == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(idSite)
    }
    // Strings and Dates get no separate presence flag because writeString and writeSerializable
    // record null themselves.
    parcel.writeString(idSerie)
    if (numOT == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(numOT)
    }
    parcel.writeString(yearOT)
    if (idJob == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(idJob)
    }
    parcel.writeString(description)
    parcel.writeString(plate)
    parcel.writeString(VIN)
    if (workShopOrders == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(workShopOrders.size)
      for (entity in workShopOrders) {
        entity.writeToParcel(parcel, flags)
      }
    }
    if (labourLines == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(labourLines.size)
      for (entity in labourLines) {
        entity.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(observations)
    // Dates go through Java serialization, and the constructor casts the result of
    // readSerializable back to Date?.
    parcel.writeSerializable(entryDate)
    parcel.writeSerializable(scheduledDeliveryDate)
    parcel.writeString(engineKey)
    parcel.writeString(changeKey)
    parcel.writeString(paintKey)
    parcel.writeString(internalEquipment)
    parcel.writeSerializable(factoryDate)
    parcel.writeSerializable(registrationDate)
    parcel.writeSerializable(firstCirculationDate)
    parcel.writeString(owner)
    if (materialLines == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(materialLines.size)
      for (entity in materialLines) {
        entity.writeToParcel(parcel, flags)
      }
    }
    if (clienteEspera == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // A present Boolean takes two ints: the flag 1, then 1 for true or 0 for false. The
      // constructor turns any non-zero second int into true.
      parcel.writeInt(if (clienteEspera) 1 else 0)
    }
    if (kilometres == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(kilometres)
    }
    if (hourUse == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(hourUse)
    }
    parcel.writeString(dischargeAdvisor)
    parcel.writeString(responsibleAdvisor)
  }

  /**
   * Returns 0, meaning the parceled content declares no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<JobDetailEntity> {
    override fun createFromParcel(parcel: Parcel): JobDetailEntity {
      return JobDetailEntity(parcel)
    }

    /**
     * The framework calls this to allocate typed arrays when unparceling arrays of this type;
     * every slot starts as null.
     */
    override fun newArray(size: Int): Array<JobDetailEntity?> {
      return arrayOfNulls(size)
    }
  }
}
