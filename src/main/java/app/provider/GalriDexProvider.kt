/*
 * Turns the service's GalriDex response into a GalriDexData tied to an id given by the caller.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.GalriDexService
import com.zenrador.fismobile.repository.model.galriDex.GalriDexData
import com.zenrador.fismobile.repository.model.galriDex.toGalriDexData

class GalriDexProvider(private val service:GalriDexService){

    suspend fun galriDexData(id:String):GalriDexData?{
        // A null service response returns null.
        return service.galriDexData()?.toGalriDexData(id)
    }
}
