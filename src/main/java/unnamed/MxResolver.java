/*
 * Resolves an MxRecord using a signature source, and DEFAULT is one shared DnsResolver.
 */
package unnamed;

public interface MxResolver
{
    DnsResolver DEFAULT = new DnsResolver();

    ResolveResult resolve(MxRecord record, SignatureHolder signatureSource);
}
