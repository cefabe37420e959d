/*
 * Passes each call straight to the ImDao of the shared database, which is opened when a repository
 * is created; every method suspends, so callers need a coroutine.
 */
package com.valratia.lipin.db.room

class ImRepository {
    private val imDao: ImDao = AppDatabase.db().imDao()

    suspend fun getAllIm():List<ImEntity> {
        return imDao.getAll()
    }

    suspend fun getImByImId(imId: String): ImEntity? {
        // null when no row has this imId
        return imDao.getByImId(imId)
    }

    suspend fun insertIm(user: ImEntity) {
        imDao.insert(user)
    }

    suspend fun updateIm(user: ImEntity) {
        imDao.update((user))
    }

    suspend fun deleteIm(user: ImEntity) {
        imDao.delete(user)
    }
}
