package app.menu

class MemberCodeLoader(private val viewModel: HomeViewModel) {
    suspend fun load() {
        kotlin.runCatching {
            // Any failure falls back to "0", the same as the initial value.
            viewModel.memberCode.value = viewModel.repository.api.getUnreadCount()
        }.onFailure {
            viewModel.memberCode.value = "0"
        }
    }
}
