package database

/**
 * The project's configuration as the app's database keeps it. No caller reads anything from it
 * yet (the purchase flow and the payment method form are handed it), so it has no members.
 */
interface ProjectConfigurationDatabaseRepository
