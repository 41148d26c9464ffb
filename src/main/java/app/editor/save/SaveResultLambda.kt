/*
 * Runs the editor's file save on the main dispatcher through SaveImageLambda, then reports the
 * result to the listener: the path on success, the exception on failure.
 */
package app.editor.save

import ja.burhanrashid52.photoeditor.PhotoEditor as EditorState
import ja.burhanrashid52.photoeditor.PhotoEditor.OnSaveListener as ResultCallback
import ja.burhanrashid52.photoeditor.SaveFileResult.Failure as SaveFailure
import ja.burhanrashid52.photoeditor.SaveFileResult.Success as SaveSuccess
import ja.burhanrashid52.photoeditor.SaveSettings as SaveOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveResultLambda(
    private val state: EditorState,
    private val imagePath: String,
    private val scope: SaveOptions,
    private val callback: ResultCallback
) {
    suspend fun run() {
        // Success hands back imagePath itself; a result of neither type triggers no callback.
        when (val result = withContext(Dispatchers.Main) { SaveImageLambda(state, scope, imagePath).run() }) {
            is SaveSuccess -> callback.onSuccess(imagePath)
            is SaveFailure -> callback.onFailure(result.exception)
        }
    }
}
