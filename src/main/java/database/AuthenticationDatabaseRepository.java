package database;

import com.calnovo.database_app.model.dao.UserTable;

/** The signed-in user as the app's database keeps it. */
public interface AuthenticationDatabaseRepository {

    UserTable getCurrentUser();

    void saveUser(UserTable user);
}
