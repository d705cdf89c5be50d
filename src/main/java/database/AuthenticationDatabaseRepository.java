package database;

import com.calnovo.database_app.model.dao.UserTable;

/** The signed-in user as the app's database keeps it. */
public interface AuthenticationDatabaseRepository {

    /** The stored user; null when nobody is signed in (a guest). */
    UserTable getCurrentUser();

    /**
     * The implementation keeps one user, so saving replaces whoever was stored.
     */
    void saveUser(UserTable user);

    /** Forgets the stored user (signing out). */
    void deleteUser();
}
