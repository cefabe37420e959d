/*
 * Declares the suspending Room queries on the imEntity table that ImRepository calls to list,
 * find, write and remove rows.
 */
package com.valratia.lipin.db.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ImDao {
    @Query("DELETE FROM imEntity")
    suspend fun deleteAll()

    /**
     * Highest generated ids, the latest inserted, come first.
     */
    @Query("SELECT * FROM imEntity ORDER BY id DESC")
    suspend fun getAll(): List<ImEntity>

    @Query("SELECT * FROM imEntity where imId=:imId")
    suspend fun getByImId(imId: String): ImEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(im: ImEntity)

    /**
     * Update and Delete match rows by primary key id, so an entity whose id matches no row changes
     * nothing.
     */
    @Update
    suspend fun update(im: ImEntity)

    @Delete
    suspend fun delete(im: ImEntity)
}
