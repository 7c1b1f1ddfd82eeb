/*
 * Declares one method that injects fields into a given EditorActivity.
 */
package fi.melravik.taksimobipro.activities.settings;

public interface EditorActivity_GeneratedInjector {
  void injectEditorActivity(EditorActivity editorActivity);
}
