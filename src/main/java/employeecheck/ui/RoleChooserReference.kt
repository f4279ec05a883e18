package employeecheck.ui

import android.app.Activity
import android.content.Intent
import com.dratavia.dolphin.ui.employeecheck.controller.RolesListActivity
import com.dratavia.dolphin.ui.employeecheck.model.RoleBean

/**
 * Hands the chosen role back under the "role" extra with RESULT_OK, then closes the screen.
 */
fun RolesListActivity.chooseRole(roleBean: RoleBean) {
    val intent = Intent().apply {
        putExtra("role", roleBean)
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
}

/** The role list's item click: hands the tapped role back through chooseRole. */
class RoleChooserReference(private val activity: RolesListActivity) : (RoleBean) -> Unit {
    override fun invoke(roleBean: RoleBean) = activity.chooseRole(roleBean)
}
