/*
 * Exposes the community screen's steps as suspend functions that the caller runs in the shared
 * scope context, both context getters returning the same one. loadUserInfo stores the first local
 * user in userInfo before the permission check runs, so the check sees it.
 */
package app.menu

import app.repository.DolphinRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The community choice screen's model: the list, binding a picked community (new token, current
 * user), then the first-menu check before the next screen.
 */
class CommunityItemModel(repository: DolphinRepository) : UserViewModel(repository) {
    /** Failures of the screen's coroutines reach loginResult as an error toast. */
    val exceptionHandler: CoroutineExceptionHandler = createFallbackHandler()

    fun loadContext(): CoroutineContext = scope

    fun submitContext(): CoroutineContext = scope

    suspend fun refreshCommunities() = RefreshCommunitiesCoroutine(this).run()

    suspend fun bindCommunity(communityId: String) = ActionCoroutine(this, communityId).run()

    suspend fun loadUserInfo() {
        userInfo.value = repository.findFirstUser()
        PermissionCheckCoroutine(this).run()
    }
}
