package app.editor.save

/**
 * Builds the save for one image path from the editor state and options.
 */
class SaveImageLambda(
    private val state: EditorState,
    private val scope: SaveOptions,
    private val path: String
) {
    suspend fun run(): Any {
        state.photoEditorView.a()
        return ImageSaver(
            photoEditorView = state.photoEditorView,
            context = state.context,
            options = scope
        ).save(path)
    }
}
