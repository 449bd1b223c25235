/*
 * Room DAO for the meme database; it declares no query methods.
 */
package com.xm.module_fake.meme.database

import androidx.room.Dao

@Dao
interface MemeDao
