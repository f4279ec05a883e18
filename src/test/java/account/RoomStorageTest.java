/*
 * Exercises the app's DAO implementations against a fresh in-memory DolphinDb under Robolectric,
 * one table after another within a single test method. Each block writes through an insertion
 * adapter or a DAO method, reads the rows back, then deletes them, all on the one database that is
 * closed at the end. Some checks bypass the DAOs with raw SQL queries to inspect stored column
 * values or to learn a generated id.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.dao.AuthTokenDaoImpl;
import app.dao.FirstMenuDaoImpl;
import app.dao.HomePageDaoImpl;
import app.dao.PhoneBookDaoImpl;
import app.dao.SearchRecordDaoImpl;
import app.dao.UserDaoImpl;
import com.dratavia.dolphin.data.db.DolphinDb;
import com.dratavia.dolphin.ui.main.model.FirstMenuBean;
import com.dratavia.dolphin.ui.main.model.HomePageBean;
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean;
import com.dratavia.dolphin.ui.user.model.AuthToken;
import com.dratavia.dolphin.ui.user.model.CommunityBean;
import com.dratavia.dolphin.ui.user.model.OrgInfo;
import com.dratavia.dolphin.ui.user.model.User;
import com.dratavia.dolphin.vo.SearchRecord;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own DAO implementations (app.dao.*Impl) over the tables Room generates for DolphinDb. */
@RunWith(RobolectricTestRunner.class)
public class RoomStorageTest {
    @Test
    public void theAppsDaosReadAndWriteRoomsTables() {
        // The in-memory database starts empty on every run, and allowing main-thread queries lets
        // the synchronous DAO calls run on the test thread without Room rejecting them.
        DolphinDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DolphinDb.class).allowMainThreadQueries().build();
        UserDaoImpl users = (UserDaoImpl) db.userDao();
        // Community and org info are passed as null here, so the first read must return them as
        // null before the update fills them in.
        User user = new User("1", "n", null, "u", null, "M", 0, "1", null, "0", null, null, null, null, null, null);
        users.getInsertionAdapter().insert(user);
        User u = users.getUsers().get(0);
        assertNull(u.getCurrentCommunity());
        assertNull(u.getOrgInfo());
        u.setCurrentCommunity(new CommunityBean("c", "9", true));
        u.setOrgInfo(new OrgInfo("o", "org"));
        // The update adapter rewrites the row, and re-reading it checks that the nested community
        // and org objects survive a store and load.
        users.getUpdateAdapter().handle(u);
        u = users.getUsers().get(0);
        assertEquals("9", u.getCurrentCommunity().getCommunityId());
        assertTrue(u.getCurrentCommunity().isOpen());
        assertEquals("org", u.getOrgInfo().getOrgName());
        users.deleteUser(u);
        assertEquals(0, users.getUsers().size());

        AuthTokenDaoImpl tokens = (AuthTokenDaoImpl) db.authTokenDao();
        tokens.getInsertionAdapter().insert(new AuthToken("t1"));
        assertEquals("t1", tokens.getAll().get(0).getAuthorization());
        tokens.delete(new AuthToken("t1"));
        assertEquals(0, tokens.getAll().size());

        FirstMenuDaoImpl menus = (FirstMenuDaoImpl) db.firstMenuDao();
        menus.insert(new FirstMenuBean("10000", "a", "b", "c"));
        menus.insert(new FirstMenuBean("10300", "a", "b", "c"));
        assertEquals(2, menus.getAll().size());
        // Only the id is set on this bean, so the remaining row being 10300 shows the delete
        // matched on the id alone.
        menus.getDeletionAdapter().handle(new FirstMenuBean("10000", null, null, null));
        assertEquals("10300", menus.getAll().get(0).getId());
        // The shared statement must be released after use so the DAO can hand it out again.
        SupportSQLiteStatement st = menus.getDeleteAllStatement().acquire();
        st.executeUpdateDelete();
        menus.getDeleteAllStatement().release(st);
        assertEquals(0, menus.getAll().size());

        HomePageDaoImpl pages = (HomePageDaoImpl) db.emptyDao();
        HomePageBean page = new HomePageBean();
        HomePageBean.HomeMenuBean menu = new HomePageBean.HomeMenuBean();
        menu.setPath("/x");
        page.setMenus(Collections.singletonList(menu));
        pages.getInsertionAdapter().insert(page);
        // The raw query reads the stored text of the menus column, checking that the nested menu
        // path was written into it.
        Cursor c = db.query("SELECT menus FROM home_page", null);
        c.moveToFirst();
        assertTrue(c.getString(0).contains("/x"));
        c.close();

        PhoneBookDaoImpl books = (PhoneBookDaoImpl) db.reservedDao();
        books.getInsertionAdapter().insert(new PhoneBookListBean("p", Collections.singletonList("a"), null, 3, null, null, null, 2, "1", null, 5L));
        assertEquals(Collections.singletonList("a"), books.getPhoneBooksByUser("1").get(0).getOrgList());
        books.deleteByUserAndId("1", "p");
        assertEquals(0, books.getPhoneBooksByUser("1").size());

        SearchRecordDaoImpl records = (SearchRecordDaoImpl) db.searchRecordDao();
        // A null id leaves the key for the table to assign, so it is read back with SQL before the
        // update can target that same row.
        records.getInsertionAdapter().insert(new SearchRecord(null, 1, "k", "1", 1L));
        Cursor cur = db.query("SELECT id FROM search_record", null);
        cur.moveToFirst();
        int id = cur.getInt(0);
        cur.close();
        records.update(new SearchRecord(id, 1, "k", "1", 2L));
        SupportSQLiteStatement s2 = records.getDeleteByTypeStatement().acquire();
        // Values are bound by position and must follow the statement's placeholder order; exactly
        // one deleted row confirms the update left a single record.
        s2.bindString(1, "1");
        s2.bindLong(2, 1);
        assertEquals(1, s2.executeUpdateDelete());
        records.getDeleteByTypeStatement().release(s2);
        // Closing the in-memory database discards all its data.
        db.close();
    }
}
