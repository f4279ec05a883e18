/*
 * Wires the start page's buttons to the search, park and company screens, shows recent contacts
 * from SearchViewModel in a list rebuilt on every change, reloads them on each resume, and opens a
 * contact's detail for any tapped row. It subscribes to EventBus between onCreate and onDestroy,
 * so a close event can finish it.
 */
package app.phonebook

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.di.AppContainer
import app.phonebook.viewmodel.SearchViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.controller.CompanyPhoneListActivity
import com.dratavia.dolphin.ui.phonebook.controller.ParkPhoneListActivity
import com.dratavia.dolphin.ui.phonebook.controller.PhoneDetailActivity
import com.dratavia.dolphin.ui.phonebook.controller.SearchPhoneUserActivity
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import event.CloseBookEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import phonebook.ui.PhoneBookAdapter

/**
 * The phone book's start page (PhoneBookActivity, /discover/book): search, the park's organisation
 * tree, the companies, and the contacts opened lately. The close event finishes it with the
 * other phone-book screens.
 */
open class PhoneBookHomeActivity : BaseActivity(), PhoneBookAdapter.OnPhoneBookClickListener {

    /**
     * Created lazily on first access and kept in the activity's ViewModelStore across
     * configuration changes; the factory ignores the requested class.
     */
    val viewModel: SearchViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SearchViewModel(AppContainer.getInstance(this@PhoneBookHomeActivity).getRepository()) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration must be matched by the unregister in onDestroy; otherwise the bus
        // keeps a reference to the finished activity.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_phone_book)
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { finish() }
        // The breadcrumb root; each child screen gets a new list of this root plus its own route,
        // so root itself is never changed.
        val root = arrayListOf(PhoneRouteBean("通讯录", null))
        findViewById<TextView>(R.id.tv_search)!!.setOnClickListener {
            startActivity(Intent(this, SearchPhoneUserActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_park)!!.setOnClickListener {
            startActivity(
                Intent(this, ParkPhoneListActivity::class.java)
                    .putExtra("title", "园区通讯录")
                    .putParcelableArrayListExtra("routes", ArrayList(root + PhoneRouteBean("园区通讯录", null)))
            )
        }
        findViewById<TextView>(R.id.tv_company)!!.setOnClickListener {
            startActivity(
                Intent(this, CompanyPhoneListActivity::class.java)
                    .putExtra("title", "企业通讯录")
                    .putParcelableArrayListExtra("routes", ArrayList(root + PhoneRouteBean("企业通讯录", null)))
            )
        }
        val recent = findViewById<RecyclerView>(R.id.rv)!!
        recent.layoutManager = LinearLayoutManager(this)
        viewModel.recentContacts.observe(this) {
            // A new adapter per emission replaces the old one wholly rather than diffing.
            recent.adapter = PhoneBookAdapter(it).apply { mListener = this@PhoneBookHomeActivity }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current after a detail screen is closed.
        viewModel.loadRecentContacts()
    }

    override fun onDepartmentClick(bean: PhoneBookListBean) {
        // Department rows open the same detail screen as people, using the row's id.
        onUserClick(bean)
    }

    override fun onUserClick(bean: PhoneBookListBean) {
        startActivity(Intent(this, PhoneDetailActivity::class.java).putExtra("id", bean.id))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeBook(event: CloseBookEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
