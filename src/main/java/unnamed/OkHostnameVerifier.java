/*
 * Decides whether a TLS peer certificate matches a host name. The session entry point rejects
 * non-ASCII hosts, takes the first peer certificate and passes it to the static check. That check
 * compares an IP address host against the certificate's IP subject alternative names, and any
 * other host against its DNS names, allowing single-label wildcards. A failure to read the session
 * or to parse the names yields false rather than an exception.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    /**
     * Shared instance; the class keeps no state, so one instance serves every caller.
     */
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    @Override
    public final boolean verify(String host, SSLSession session) {
        host.getClass();
        session.getClass();
        if (isAscii(host)) {
            try {
                // The first entry from getPeerCertificates is the peer's own certificate. An
                // unverified peer throws SSLPeerUnverifiedException, which is an SSLException and
                // is caught below as a mismatch.
                Certificate cert = session.getPeerCertificates()[0];
                cert.getClass();
                return verify(host, (X509Certificate) cert);
            } catch (SSLException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Collects the string value of each subject alternative name whose tag equals type; X.509 uses
     * 2 for DNS names and 7 for IP addresses. Entries that are null, shorter than two elements or
     * carry a null value are skipped, and a certificate without the extension gives the shared
     * empty list.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int type) {
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList<String> names = new ArrayList<>();
                for (List<?> entry : subjectAlternativeNames) {
                    if (entry != null && entry.size() >= 2 && ComposeUtils.safeEquals(entry.get(0), type)) {
                        Object name = entry.get(1);
                        if (name == null) {
                            continue;
                        }
                        names.add((String) name);
                    }
                }
                return names;
            }
        } catch (CertificateParsingException e) {
            // unparseable names are treated as absent
        }
        return CollectionsHolder.EMPTY;
    }

    // A string is ASCII when its UTF-8 byte count equals its length
    public static boolean isAscii(String string) {
        int length = string.length();
        int endIndex = string.length();
        if (endIndex >= 0) {
            if (endIndex > string.length()) {
                String message = StringBuilders.of("endIndex > string.length: ", endIndex, " > ").append(string.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            // Counts UTF-8 bytes per char: 1 below 0x80, 2 below 0x800, 4 for a surrogate pair
            // (consuming both chars), and 3 otherwise. For "héllo" the count is 6 against a length
            // of 5, so the result is false.
            long result = 0L;
            int index = 0;
            while (index < endIndex) {
                char c = string.charAt(index);
                if (c < '\u0080') {
                    result += 1L;
                } else {
                    long byteCount;
                    if (c < '\u0800') {
                        byteCount = 2L;
                    } else {
                        if (c >= '\ud800' && c <= '\udfff') {
                            int next = index + 1;
                            char low;
                            if (next < endIndex) {
                                low = string.charAt(next);
                            } else {
                                low = '\0';
                            }
                            if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                result += 4L;
                                index += 2;
                                continue;
                            }
                            // an unpaired surrogate counts as one replacement byte
                            result += 1L;
                            index = next;
                            continue;
                        }
                        byteCount = 3L;
                    }
                    result += byteCount;
                }
                index++;
            }
            return length == (int) result;
        }
        Preconditions2.failWith(Messages.format("endIndex < beginIndex: ", endIndex, " < 0"));
        return false;
    }

    public static boolean verify(String host, X509Certificate x509Certificate) {
        host.getClass();
        // An IP host is matched exactly, after both sides are normalized with toAscii, and only
        // against IP names; DNS names are never tried for it.
        if (IdnHelper.handler.isIpAddress(host)) {
            String canonicalHost = IdnHelper.toAscii(host);
            List ipNames = getSubjectAltNames(x509Certificate, 7);
            if (ipNames.isEmpty()) {
                return false;
            }
            Iterator iterator = ipNames.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!ComposeUtils.safeEquals(canonicalHost, IdnHelper.toAscii((String) iterator.next())));
        } else {
            if (isAscii(host)) {
                // Lowercasing with Locale.US makes the comparison case-insensitive without
                // locale-specific case rules.
                host = host.toLowerCase(Locale.US);
            }
            List dnsNames = getSubjectAltNames(x509Certificate, 2);
            if (dnsNames.isEmpty()) {
                return false;
            }
            Iterator iterator = dnsNames.iterator();
            boolean matches;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                String pattern = (String) iterator.next();
                matches = false;
                // Empty names, names starting with '.' and names ending in '..' never match, on
                // either the host side or the pattern side.
                if (host.length() != 0 && !StringReplacer.startsWith(host, ".", false) && !StringReplacer.endsWith(host, "..", false)
                        && pattern != null && pattern.length() != 0 && !StringReplacer.startsWith(pattern, ".", false)
                        && !StringReplacer.endsWith(pattern, "..", false)) {
                    // compare both names in absolute form
                    String absoluteHost;
                    if (!StringReplacer.endsWith(host, ".", false)) {
                        absoluteHost = host.concat(".");
                    } else {
                        absoluteHost = host;
                    }
                    if (!StringReplacer.endsWith(pattern, ".", false)) {
                        pattern = pattern.concat(".");
                    }
                    if (isAscii(pattern)) {
                        pattern = pattern.toLowerCase(Locale.US);
                    }
                    if (!StringUtils2.contains(pattern, "*", false)) {
                        matches = absoluteHost.equals(pattern);
                    } else if (StringReplacer.startsWith(pattern, "*.", false) && StringUtils2.indexOf(pattern, '*', 1, 4) == -1
                            && absoluteHost.length() >= pattern.length() && !"*.".equals(pattern)) {
                        // a wildcard matches exactly one leftmost label
                        String suffix = pattern.substring(1);
                        // For the pattern "*.test." the suffix is ".test.". The host "api.test."
                        // leaves the prefix "api", which has no '.', so it matches. The host
                        // "x.api.test." leaves "x.api" and fails.
                        if (StringReplacer.endsWith(absoluteHost, suffix, false)) {
                            int prefixLength = absoluteHost.length() - suffix.length();
                            if (prefixLength <= 0) {
                                matches = true;
                            } else if (StringUtils2.lastIndexOf(absoluteHost, '.', prefixLength - 1, 4) == -1) {
                                matches = true;
                            }
                        }
                    }
                }
            } while (!matches);
        }
        // Reached only after a matching name ends the loop; every mismatch path returns false
        // above.
        return true;
    }
}
