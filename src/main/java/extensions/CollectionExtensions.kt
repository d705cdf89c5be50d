package extensions

/** The list as an ArrayList (what Bundle and Intent extras take). */
fun <T> List<T>.toArrayList(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)
