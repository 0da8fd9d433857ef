/*
 * Finds the trusted root certificate for a certificate's issuer by reflectively calling a lookup
 * method on an X509TrustManager and unwrapping the TrustAnchor it returns. Instances compare and
 * hash by the trust manager and the method together, so two indexes wrapping the same pair are
 * equal.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
   public final X509TrustManager trustManager;
   public final Method findByIssuerAndSignatureMethod;

   public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
      this.trustManager = trustManager;
      this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
   }

   /**
    * Returns the anchor's certificate. An exception thrown inside the reflected method yields
    * null, which callers must handle; an access failure is raised as an AssertionError instead.
    */
   @Override
   public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
      try {
         Object anchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
         return ((TrustAnchor) anchor).getTrustedCert();
      } catch (IllegalAccessException e) {
         throw new AssertionError("unable to get issues and signature", e);
      } catch (InvocationTargetException e) {
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; otherwise both the trust manager and the method must be
      // equal.
      if (this != other) {
         if (other instanceof CustomTrustRootIndex) {
            CustomTrustRootIndex index = (CustomTrustRootIndex) other;
            if (this.trustManager.equals(index.trustManager) && this.findByIssuerAndSignatureMethod.equals(index.findByIssuerAndSignatureMethod)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the trust manager's hash plus the method's hash, built from the same
      // two fields that equals compares.
      int hash = this.trustManager.hashCode() * 31;
      return this.findByIssuerAndSignatureMethod.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CustomTrustRootIndex(trustManager=");
      builder.append(this.trustManager);
      builder.append(", findByIssuerAndSignatureMethod=");
      builder.append(this.findByIssuerAndSignatureMethod);
      builder.append(")");
      return builder.toString();
   }
}
