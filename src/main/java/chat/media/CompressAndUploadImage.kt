package chat.media

import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.core_repo.chat.message.MessageRepoImpl
import com.syrinia.core_repo.storage.StorageCategory

import java.io.File

/**
 * Compresses the image into a file next to the original and uploads the compressed copy.
 */
suspend fun MessageRepoImpl.compressAndUploadImage(
    chatId: String,
    image: MessageContent.Image
): MessageContent.Image {
    // image.imgUrl must be a local file path at this point.
    val imgFile = File(image.imgUrl)
    // The copy sits beside the original, e.g. photo.jpg becomes photo.jpg_compressed.
    val compressedImgFile = File(imgFile.parent, imgFile.name + "_compressed")
    imageCompressor.compressPhotoTo(imgFile, compressedImgFile)
    val imgUrl = photoStorage.upload(compressedImgFile, StorageCategory.MESSAGES.value, chatId)
    return image.copy(imgUrl)
}
