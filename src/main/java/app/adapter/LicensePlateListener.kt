/*
 * Callbacks for a plate row's text, delete, add and area views, each given the row position.
 */
package app.adapter

interface LicensePlateListener {

    fun onLicenseClick(position: Int)

    fun onDeleteClick(position: Int)

    fun onAddClick(position: Int)

    fun onAreaClick(position: Int)
}
