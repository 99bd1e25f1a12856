package app.imageupload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.internal.Utility
import java.io.File
import java.io.FileNotFoundException

/**
 * Helper class for uploading images/files to the graph api
 */
object ImageUploader {

    /**
     * Creates a request to the graph api to upload the provided photo to a staging resource.
     * @param accessToken The access token to use with this request.
     * @param imageUri The file:// or content:// URI of the local image resource to upload.
     * @param callback The callback to use for this request.
     * @return The upload request.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadImage(accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        val imagePath = imageUri.path
        return if (Utility.isFileUri(imageUri) && imagePath != null) {
            uploadFile(accessToken, File(imagePath), callback)
        } else if (Utility.isContentUri(imageUri)) {
            // A content URI is sent as the URI itself and is always labelled image/png, whatever
            // the stored image type is.
            val attachment = GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val parameters = Bundle(1)
            parameters.putParcelable("file", attachment)
            GraphRequest(
                accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback
            )
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }


    /**
     * Creates a request to the graph api to upload the provided photo to a staging resource.
     * @param accessToken The access token to use with this request.
     * @param file The file of the local image resource to upload.
     * @param callback The callback to use for this request.
     * @return The upload request.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadFile(
        accessToken: AccessToken?,
        file: File?,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        // Throws FileNotFoundException when the file cannot be opened. The descriptor is not
        // closed in this method; it goes with the request.
        val imageFileDescriptor = ParcelFileDescriptor.open(
            file, ParcelFileDescriptor.MODE_READ_ONLY)
        val attachment = GraphRequest.ParcelableResourceWithMimeType(imageFileDescriptor, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", attachment)
        return GraphRequest(
            accessToken, "me/staging_resources", parameters, HttpMethod.POST, callback
        )
    }

}
