package network

/** Load state of a paged list or request, carried by network.state.NetworkState. */
enum class Status { RUNNING, INIT_RUNNING, SUCCESS, EMPTY, FAILED }
