package app.editor.save

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveResultLambda(
    private val state: EditorState,
    private val imagePath: String,
    private val scope: SaveOptions,
    private val callback: ResultCallback
) {
    suspend fun run() {
        // Saving runs on the main thread because it touches the editor view; the callback only
        // fires for success or failure results.
        when (val result = withContext(Dispatchers.Main) { SaveImageLambda(state, scope, imagePath).run() }) {
            is SaveSuccess -> callback.onSuccess(imagePath)
            is SaveFailure -> callback.onError(result.exception)
        }
    }
}
