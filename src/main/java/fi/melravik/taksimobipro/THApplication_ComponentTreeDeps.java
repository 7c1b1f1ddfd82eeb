/*
 * Empty class with no members, fields or methods.
 */
package fi.melravik.taksimobipro;

class THApplication_ComponentTreeDeps {
}
