package storage

import database.ProjectConfigurationDatabaseRepository
import databasehelper.DatabaseHelperHolder

/** Over the app's own database (see ProjectConfigurationDatabaseRepository). */
class ProjectConfigurationDatabaseRepositoryImpl(
    private val databaseHelperHolder: DatabaseHelperHolder
) : ProjectConfigurationDatabaseRepository
