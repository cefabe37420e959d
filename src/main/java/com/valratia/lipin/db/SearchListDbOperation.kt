/*
 * Keeps search history in one SQLite file, with one table per tableName. init makes sure the table
 * exists; addRecords uses isHasRecord to skip duplicates, recordsList reads rows in id order, and
 * deleteAllRecords empties the table.
 */
package com.valratia.lipin.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Search history kept in SQLite, one table per kind of search ([tableName]), each record once, in
 * the order first searched.
 */
class SearchListDbOperation(context: Context, private val tableName: String) {

    /**
     * onCreate runs only when the file is first made, so init creates each table instead. That way
     * a new tableName still gets its table in a file that already exists.
     */
    private val helper = object : SQLiteOpenHelper(context, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {}

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    init {
        helper.writableDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS $tableName (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)"
        )
    }

    fun isHasRecord(record: String): Boolean {
        helper.readableDatabase.query(
            tableName, arrayOf("id"), "name = ?", arrayOf(record), null, null, null
        ).use { return it.moveToFirst() }
    }

    /** Stores the record unless it is already there. */
    fun addRecords(record: String) {
        // The table has no unique constraint, so this check is what keeps each text to one row:
        // adding "java" twice leaves one row.
        if (isHasRecord(record)) return
        helper.writableDatabase.insert(tableName, null, ContentValues().apply { put("name", record) })
    }

    /** Every record, oldest first. */
    val recordsList: List<String>
        get() {
            val list = mutableListOf<String>()
            // AUTOINCREMENT ids only grow, so ordering by id gives the order in which records were
            // inserted.
            helper.readableDatabase.query(
                tableName, arrayOf("name"), null, null, null, null, "id ASC"
            ).use {
                while (it.moveToNext()) list.add(it.getString(0))
            }
            return list
        }

    fun deleteAllRecords() {
        // A null where clause deletes every row. AUTOINCREMENT ids do not restart afterwards.
        helper.writableDatabase.delete(tableName, null, null)
    }

    companion object {
        private const val DB_NAME = "search_history.db"
    }
}
