package com.calnovo.baseapplication.domain.mapper

import com.calnovo.database_app.model.dao.UserTable
import com.calnovo.services.model.response.UserResponseDto

/** The backend's account as the app's database keeps the signed-in user. */
fun UserResponseDto.convertUserResponseDto(): UserTable = UserTable(id = id, email = email)
