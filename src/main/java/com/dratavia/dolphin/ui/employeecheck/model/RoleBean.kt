/*
 * Role ID and name that Android can pass between components as a Parcelable. It is written as two
 * strings and rebuilt from them in the same order.
 */
package com.dratavia.dolphin.ui.employeecheck.model

import android.os.Parcel
import android.os.Parcelable

data class RoleBean(var id: String?,var name:String?): Parcelable {
   /**
    * Reads id first and then name, matching the order writeToParcel writes them; swapping either
    * side would swap the two fields.
    */
   constructor(parcel: Parcel) : this(
           parcel.readString(),
           parcel.readString()) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeString(name)
   }

   /**
    * Returns 0 because no file descriptors are written.
    */
   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<RoleBean> {
      override fun createFromParcel(parcel: Parcel): RoleBean {
         return RoleBean(parcel)
      }

      /**
       * Gives a null-filled array of the requested size for the Parcelable machinery.
       */
      override fun newArray(size: Int): Array<RoleBean?> {
         return arrayOfNulls(size)
      }
   }
}
