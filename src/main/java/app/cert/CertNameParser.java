package app.cert;

/** The owner of the certificate name extractors. */
public class CertNameParser {}
