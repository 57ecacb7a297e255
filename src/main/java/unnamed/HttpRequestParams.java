/*
 * Holds the URL, method, parameters and headers for an HTTP call behind chained setters. The
 * method starts as GET. Params and headers are created empty on first get and returned as the live
 * maps, so callers can add entries directly. Setting either to null makes the next get build a
 * fresh empty map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestParams {
	private String url;
	private String method = "GET";
	private Map<String, String> params;
	private Map<String, String> headers;

	public HttpRequestParams setUrl(String url) {
		this.url = url;
		return this;
	}

	public String getUrl() {
		return this.url;
	}

	public HttpRequestParams setParams(Map<String, String> params) {
		this.params = params;
		return this;
	}

	public String getMethod() {
		return this.method;
	}

	public Map<String, String> getParams() {
		if (this.params == null) {
			this.params = new HashMap<>();
		}
		return this.params;
	}

	public Map<String, String> getHeaders() {
		if (this.headers == null) {
			this.headers = new HashMap<>();
		}
		return this.headers;
	}

	public HttpRequestParams setHeaders(Map<String, String> headers) {
		this.headers = headers;
		return this;
	}

	public HttpRequestParams setMethod(String method) {
		this.method = method;
		return this;
	}
}
