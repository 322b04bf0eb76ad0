// Stand-in for the picture picker: hands on to the system's ACTION_GET_CONTENT picker (image/*)
// and gives the picked content URIs, as strings, to the callback. Nothing is called on cancel.
package mediapicker

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import mediaconfig.MediaPickConfig

class MediaPicker {
    fun pick(activity: ComponentActivity, config: MediaPickConfig, callback: (List<String>) -> Unit) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !config.single && config.maxCount > 1)
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register("media_picker_" + next++, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher.unregister()
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val clip = data.clipData
                val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
                callback(uris.take(config.maxCount).map { it.toString() })
            }
        }
        launcher.launch(intent)
    }

    private companion object {
        var next = 0
    }
}
