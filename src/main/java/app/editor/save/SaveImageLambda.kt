/*
 * Wraps a single suspending saveAsFile call on the editor, writing to path with the stored
 * settings.
 */
package app.editor.save

import ja.burhanrashid52.photoeditor.PhotoEditor as EditorState
import ja.burhanrashid52.photoeditor.SaveSettings as SaveOptions

class SaveImageLambda(
    private val state: EditorState,
    private val scope: SaveOptions,
    private val path: String
) {
    suspend fun run(): Any {
        return state.saveAsFile(path, scope)
    }
}
