/*
 * Extends BaseZipParameters and adds no members, so it inherits everything unchanged.
 */
package unnamed;

public class ReportableException extends BaseZipParameters {

}
