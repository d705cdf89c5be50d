package com.calnovo.sdk.domain.interactor

import com.calnovo.sdk.domain.repository.UserRepository
import java.io.File

/**
 * Where the cover page shows the cover from: the downloaded file, which belongs to the
 * signed-in reader, when it is on the device; otherwise its address.
 */
class CoverImageInteractor(private val userRepository: UserRepository) {
    fun getCoverSource(path: String, url: String): String =
        if (userRepository.isSignedIn && path.isNotEmpty() && File(path).isFile) path else url
}
