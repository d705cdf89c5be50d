package reflection

/**
 * Reaches outside classes by name (analytics trackers, sharing providers), so the app runs
 * whether or not a given one is on the class path.
 */
class ReflectionManager {

    /**
     * Class.forName also initializes the class. Only ClassNotFoundException is caught, so a
     * failing static initializer still throws.
     */
    fun isClassAvailable(className: String): Boolean =
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    /**
     * A new [className] through its constructor that takes [args] (or none when [args] don't fit);
     * null when the class is missing, isn't a [type], or has neither constructor.
     */
    fun <T> newInstance(className: String, type: Class<T>, vararg args: Any): T? {
        val found = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            return null
        }
        // The type is checked before any constructor runs, so a class of the wrong type is never
        // instantiated.
        if (!type.isAssignableFrom(found)) return null
        val constructors = found.constructors
        // The first constructor whose parameters each accept the matching argument is used. A
        // primitive parameter type never matches, because isInstance is false for primitive
        // classes.
        val withArgs = constructors.firstOrNull { constructor ->
            constructor.parameterTypes.size == args.size &&
                constructor.parameterTypes.indices.all { constructor.parameterTypes[it].isInstance(args[it]) }
        }
        // When no constructor fits the arguments, the no-argument constructor is used. An
        // exception thrown by the constructor is not caught.
        val instance = withArgs?.newInstance(*args)
            ?: constructors.firstOrNull { it.parameterTypes.isEmpty() }?.newInstance()
            ?: return null
        return type.cast(instance)
    }
}
