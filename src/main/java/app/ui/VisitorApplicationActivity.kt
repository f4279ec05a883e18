/*
 * Runs a visitor application form: a data-bound layout backed by LicensePlateViewModelImpl, a list
 * of at most two license plate rows, and a contact picker that fills two view-model fields. A tap
 * on a row stores that row's position in selectedIndex and opens a plate dialog or an area dialog.
 * The dialog's callback later writes its result into viewModel.plates at that index and redraws
 * the list. The screen closes when the loading LiveData emits or when onDataLoaded is called.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AreaAdapter
import app.adapter.LicensePlateAdapter
import app.adapter.LicensePlateListener
import app.base.BaseVmActivity
import app.databinding.EditFormBinding3
import app.dialog.AreaPickerDialog
import app.dialog.LicensePlateDialog
import app.dialog.PeriodPickerPopup
import app.util.CoroutineUtils
import app.util.ToastHelper
import app.visitor.viewmodel.LicensePlateViewModelImpl
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.visitor.model.LicensePlateBean
import java.util.Arrays
import kotlinx.android.synthetic.main.activity_visitor_application.*

open class VisitorApplicationActivity : BaseVmActivity(),
  LicensePlateListener,
  LicensePlateDialog.LicensePlateListener, AreaPickerDialog.AreaPickerListener {
  // Created through VisitorViewModelFactory with this activity; the plate list lives in this view
  // model, so the rows survive configuration changes.
  override val viewModel by viewModels<LicensePlateViewModelImpl> { VisitorViewModelFactory(this) }
  private lateinit var binding: EditFormBinding3
  private lateinit var adapter: LicensePlateAdapter
  // Row that the open plate or area dialog edits; every row click sets it before showing a dialog,
  // and onPlateConfirmed and onAreaCodeSelected read it.
  private var selectedIndex = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_application)
    binding.setFormData(viewModel)
    binding.lifecycleOwner = this
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.subtitleText.setOnClickListener(DiscoverClickListener)
    // The period picker opens only when selected turns true while the activity is resumed. The
    // keyboard is hidden first, then the popup shows at the bottom with its period group hidden,
    // and picks go to PeriodPickedHandler.
    viewModel.selected.observe(this) {
      if (it == true && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        val popup = PeriodPickerPopup(this, false)
        popup.periodGroup.visibility = View.GONE
        popup.showAtLocation(binding.phoneLayout, Gravity.BOTTOM, 0, 0)
        popup.listener = PeriodPickedHandler(this)
      }
    }
    // Any value on loading, true or false, finishes the activity.
    viewModel.loading.observe(this) { finish() }
    // Seeds one empty row only when the list is empty; a retained view model already has its rows,
    // so adding again after a rotation would give a duplicate row.
    if (viewModel.plates.isEmpty()) {
      viewModel.plates.add(LicensePlateBean("浙", null))
    }
    adapter = LicensePlateAdapter(viewModel.plates)
    adapter.listener = this
    rv.adapter = adapter
    rv.layoutManager = LinearLayoutManager(this)
    binding.avatarImage.setOnClickListener {
      // A result of 0 is PackageManager.PERMISSION_GRANTED, so the contact picker opens under
      // request code 0. Otherwise the permission is requested under code 1, and
      // onRequestPermissionsResult retries the pick.
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == 0) {
        val i = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(i, 0)
      } else {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 1)
      }
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    when (requestCode) {
      // Opens the picker only when the first result grants READ_CONTACTS; an empty result array,
      // as from an interrupted request, counts as a denial.
      1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        && permissions[0] ==
        Manifest.permission.READ_CONTACTS
      ) {
        val i = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(i, 0)
      } else {
        ToastHelper.show("需要通讯录权限哦~")
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Handles only a successful pick under request code 0 that returned data; a cancelled pick
    // returns here.
    if (resultCode != Activity.RESULT_OK || requestCode != 0 || data == null) return
    var c = managedQuery(data.data, null, null, null, null)
    c.moveToFirst()
    // Any exception from the cursor reads or the phone query, including a null query result
    // hitting !!, ends in a toast; fields already set keep their values.
    try {
      var name = c.getString(c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
      // Keep only the characters that are allowed in XML text
      if (!CoroutineUtils.isBlank(name)) {
        var filtered: StringBuilder? = null
        val length = name.length
        for (i in 0 until length) {
          val ch = name[i]
          if (ch == '\u0000' || ch == '\t' || ch == '\n' || ch == '\r' || ch in ' '..'\ud7ff' ||
            ch in '\ue000'..'\ufffd' || ch.toInt() in 0x10000..0x10ffff
          ) {
            if (filtered == null) {
              filtered = StringBuilder(name.length)
            }
            filtered.append(ch)
          }
        }
        // The name is replaced only when some character was dropped; an equal length means every
        // character passed.
        if (filtered != null && filtered.length != length) {
          name = filtered.toString()
        }
      }
      viewModel.carType.value = name
      // The contact's _ID selects its rows in the phone data table. The first row's number, with
      // spaces removed, goes to ownerName, and a contact with no number gets an empty string.
      val contactId = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID))
      c = contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
        "contact_id = $contactId", null, null
      )!!
      if (c.moveToNext()) {
        val phoneNumber = c.getString(c.getColumnIndex("data1")).replace(" ", "")
        viewModel.ownerName.value = phoneNumber
      } else {
        viewModel.ownerName.value = ""
      }
    } catch (e: Exception) {
      ToastHelper.show("通讯录异常")
    }
  }

  override fun onAddClick(position: Int) {
    // Caps the list at two rows, so at two a tap on add does nothing. A new row starts with the
    // default area string and no plate number.
    if (viewModel.plates.size < 2) {
      selectedIndex = position
      viewModel.plates.add(LicensePlateBean("浙", null))
      adapter.notifyDataSetChanged()
    }
  }

  override fun onAreaClick(position: Int) {
    selectedIndex = position
    val dialog = AreaPickerDialog(this)
    dialog.listener = this
    val toolbar = binding.toolbar
    // The area adapter's clicks go to the dialog, which reports the picked area back through
    // onAreaCodeSelected, because this activity is the dialog's listener.
    val areaAdapter = AreaAdapter(Arrays.asList(*dialog.areas), "浙")
    dialog.adapter = areaAdapter
    areaAdapter.listener = dialog
    dialog.recyclerView.adapter = areaAdapter
    dialog.popupWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0)
  }

  override fun onDeleteClick(position: Int) {
    selectedIndex = position
    // Removes the row and redraws the whole list; no dialog reads selectedIndex on this path.
    viewModel.plates.removeAt(position)
    adapter.notifyDataSetChanged()
  }

  override fun onLicenseClick(position: Int) {
    selectedIndex = position
    val dialog = LicensePlateDialog()
    dialog.mListener = this
    val arg = Bundle()
    // The dialog gets the row's bean through its arguments bundle. The typed plate comes back in
    // onPlateConfirmed, which writes it to plates[selectedIndex].
    arg.putParcelable("license", viewModel.plates[position])
    dialog.arguments = arg
    val trans = supportFragmentManager.beginTransaction()
    trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    dialog.show(trans, "")
  }

  override fun onPlateConfirmed(licensePlate: String) {
    // Hides the keyboard left open by the plate dialog, then stores the plate on the row that
    // onLicenseClick chose.
    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    viewModel.plates[selectedIndex].licensePlate = licensePlate
    adapter.notifyDataSetChanged()
  }

  override fun onAreaCodeSelected(areaCode: String?) {
    // Stores the picked area on the row that onAreaClick chose; a null code is stored as it is.
    viewModel.plates[selectedIndex].areaCode = areaCode
    adapter.notifyDataSetChanged()
  }

  override fun onDataLoaded() {
    finish()
  }

  // A singleton used as the subtitle's click handler; it keeps no state and routes to the
  // "/discover/visitor" path.
  object DiscoverClickListener : View.OnClickListener {
    override fun onClick(v: View) {
      i0.a.c().a(Uri.parse("/discover/visitor")).navigation()
    }
  }
}
