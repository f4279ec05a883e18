package app.dao

/** The home_page table; implemented by HomePageDaoImpl, whose callers use its adapters directly. */
interface EmptyDao
