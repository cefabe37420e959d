/*
 * Keeps one lazily built Room database, app_database, whose single table holds ImEntity rows and
 * which hands out ImDao for queries.
 */
package com.valratia.lipin.db.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valratia.lipin.MyApplication

@Database(entities = [ImEntity::class], version = 1, exportSchema = true)
abstract class AppDatabase: RoomDatabase() {
    abstract fun imDao(): ImDao

    companion object {
        /**
         * Volatile so a database built under the lock is seen by threads taking the unlocked fast
         * path.
         */
        @Volatile
        private var database: AppDatabase? = null

        fun db(): AppDatabase {
            if (database != null) {
                return database!!
            }
            synchronized(this) {
                // Checked again inside the lock because another thread may have built it while
                // this one waited.
                if (database == null) {
                    database = Room.databaseBuilder(
                        MyApplication.instance.applicationContext,
                        AppDatabase::class.java,
                        "app_database"
                    ).build()
                }
            }
            return database!!
        }
    }
}
