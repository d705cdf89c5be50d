package app.model

/**
 * An item shown in one of the app's recycler lists (e.g. a table-of-contents story).
 */
interface CalnovoBaseRecyclerItem
