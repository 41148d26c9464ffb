// The name TypedHolder uses for WorkManager's serial executor, which app.core.EditorState is.
package p2

typealias i_2 = app.core.EditorState
