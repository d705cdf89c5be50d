package lh

import com.calnovo.database_app.model.ddo.NewsstandInfoDdo

/**
 * The newsstand the device was given on its first start, cached in the app's database so later
 * starts skip the lookup.
 */
interface NewsstandsDatabaseRepository {
    fun hasNewsstandInfo(): Boolean
    fun getNewsstandInfo(): NewsstandInfoDdo
    fun saveNewsstandInfo(newsstandInfo: NewsstandInfoDdo)
}
