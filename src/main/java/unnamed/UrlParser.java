/*
 * Copies a java.net.URL into a Ktor URLBuilder. Hosts with '_' go through Ktor's own string
 * parser. Others are split by java.net.URI into scheme, port, user info, host, path, query and
 * fragment, and each is written to the builder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLParserKt;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

public abstract class UrlParser {
   public static final void applyUrl(URLBuilder requestBuilder, URL url) throws URISyntaxException {
      requestBuilder.getClass();
      url.getClass();
      String urlHost = url.getHost();
      urlHost.getClass();
      // Hosts containing '_' are taken from the URL's string form instead of a URI
      if (StringsKt.contains(urlHost, '_', false)) {
         urlHost = url.toString();
         urlHost.getClass();
         URLParserKt.takeFrom(requestBuilder, urlHost);
      } else {
         URI uri = url.toURI();
         uri.getClass();
         String scheme = uri.getScheme();
         if (scheme != null) {
            requestBuilder.protocol = HttpProtocolRegistry.Companion.find(scheme);
            // The protocol's default port is set first so that an explicit port below can override
            // it.
            requestBuilder.setPort(requestBuilder.getProtocol().getDefaultPort());
         }

         if (uri.getPort() > 0) {
            requestBuilder.setPort(uri.getPort());
         } else {
            scheme = uri.getScheme();
            if (Equality.areEqual(scheme, "http")) {
               requestBuilder.setPort(80);
            } else if (Equality.areEqual(scheme, "https")) {
               requestBuilder.setPort(443);
            }
         }

         if (uri.getRawUserInfo() != null) {
            scheme = uri.getRawUserInfo();
            scheme.getClass();
            // Raw user info is split on ':', so 'u:p' gives username u and password p, while 'u'
            // leaves the password null. An empty value sets neither.
            if (scheme.length() > 0) {
               List userInfo = StringsKt.split(uri.getRawUserInfo(), new String[]{":"}, false, 0);
               requestBuilder.username = (String)CollectionsKt.first(userInfo);
               requestBuilder.password = (String)CollectionsKt.getOrNull(userInfo, 1);
            }
         }

         String host = uri.getHost();
         if (host != null) {
            requestBuilder.host = host;
         }

         scheme = uri.getRawPath();
         scheme.getClass();
         // The path is set in its raw, still-encoded form.
         URLBuilderKt.setEncodedPath(requestBuilder, scheme);
         scheme = uri.getRawQuery();
         if (scheme != null) {
            PreferredSizeChannel queryBuilder = CollectionToArrays.create();
            queryBuilder.add(LoadingOverlayKt.parseQuery(scheme));
            requestBuilder.setQuery(queryBuilder);
         }

         scheme = uri.getQuery();
         // A URL ending in a bare '?' has an empty decoded query, and trailingQuery records it so
         // the '?' is kept.
         if (scheme != null && scheme.length() == 0) {
            requestBuilder.trailingQuery = true;
         }

         scheme = uri.getRawFragment();
         if (scheme != null) {
            requestBuilder.fragment = scheme;
         }

      }
   }
}
