package workbench

import android.net.Uri
import com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo
import app.workbench.WorkBenchTodoAdapter

class WorkBenchTodoClickHandler : WorkBenchTodoAdapter.TodoActionHandler {

  override fun onTodoClick(todo: WorkBenchTodo?) {
    // Navigates to the route given by the todo's path
    i0.a.c()
      .a(Uri.parse(todo!!.path))
      .navigation()

  }


}
