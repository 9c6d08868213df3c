/*
 * An empty class; the tests pass a new instance to CertNameExtractor as its first argument.
 */
package app.cert;

public class CertNameParser {}
