/*
 * Turns any Throwable into an AppException2 subtype with a fixed user-facing message, and
 * renumbers ranking rows by their list position. toAppException first walks to the deepest cause.
 * It then classifies that cause in three stages: by exception type, then by fragments of its
 * simple class name, then by fragments of its message. Anything left unmatched becomes an
 * UnknownException. Each new exception keeps the root cause, not the original wrapper.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import kotlin.text.StringsKt;
import kotlinx.serialization.SerializationException;

public abstract class CommonUtils {
	/**
	 * Throws NullPointerException through getClass when e is null. A CancellationException
	 * anywhere at the top level is rethrown rather than converted.
	 */
	public static final AppException2 toAppException(Throwable e) {
		e.getClass();
		AppException2 appException2;
		if (e instanceof CancellationException) {
			throw (CancellationException) e;
		} else {
		Throwable rootCauseIfWrapped = e;
		// Follows getCause until it is null or returns the same throwable, so a chain A→B→C ends
		// on C, and a throwable that names itself as cause stops at itself.
		while(true) {
			Throwable cause;
			if (!((cause = rootCauseIfWrapped.getCause()) != null && !rootCauseIfWrapped.equals(cause))) {
				break;
			} else {
				rootCauseIfWrapped = rootCauseIfWrapped.getCause();
			}
		}

		Throwable cause3;
		cause3 = rootCauseIfWrapped == null ? e : rootCauseIfWrapped;

		// An AppException2 found at the root is returned unchanged, so any outer wrappers are
		// dropped.
		if (cause3 instanceof AppException2) {
			appException2 = (AppException2) cause3;
			return appException2;
		} else if (cause3 instanceof SocketTimeoutException ? true : (cause3 instanceof TimeoutException)) {
			appException2 = new NetworkException("连接超时", cause3);
		} else {
			if (cause3 instanceof ConnectException ? true : (cause3 instanceof UnknownHostException ? true : cause3 instanceof NoRouteToHostException)) {
				appException2 = new NetworkException("网络连接失败", cause3);
			} else {
				if (cause3 instanceof SocketException) {
					appException2 = new NetworkException("网络通信异常", cause3);
				} else {
					if (cause3 instanceof SecurityException) {
						appException2 = new PermissionException("缺少必要权限", cause3);
					} else {
						if (cause3 instanceof SSLHandshakeException ? true : (cause3 instanceof SSLException)) {
							appException2 = new NetworkException("安全连接失败", cause3);
						} else {
							if (cause3 instanceof SerializationException) {
								appException2 = new EmptyDataException("数据转换失败", cause3);
							} else {
								if (cause3 instanceof FileNotFoundException) {
									appException2 = new ResourceNotFoundException("资源未找到", cause3);
								} else {
									if (cause3 instanceof IOException) {
										appException2 = new StorageException("文件读写失败", cause3);
									} else {
										if (cause3 instanceof IllegalArgumentException ? true : cause3 instanceof IllegalStateException) {
											String message = cause3.getMessage();
											// The cause's own message is kept when present; the
											// fixed text is used only when getMessage returns
											// null.
											appException2 = new ValidationException(message == null ? "参数校验失败" : message, -7, cause3);
										} else {
											// For types not matched above, the simple class name
											// is tested for case-sensitive fragments in a fixed
											// order. For example, a class named ReadTimeoutError
											// contains "Timeout" and becomes a NetworkException
											// before any later test runs. A null message is
											// replaced by an empty string so the final message
											// checks cannot fail.
											String simpleName = cause3.getClass().getSimpleName();
											String message = cause3.getMessage();
											if (message == null) {
												message = "";
											}
											if (StringsKt.contains(simpleName, "Timeout", false)) {
												appException2 = new NetworkException("请求超时", cause3);
											} else {
												if (StringsKt.contains(simpleName, "Connect", false) || StringsKt.contains(simpleName, "Host", false) || StringsKt.contains(simpleName, "Socket", false) || StringsKt.contains(simpleName, "Addr", false) || StringsKt.contains(simpleName, "Gai", false) || StringsKt.contains(simpleName, "Unresolved", false)) {
													appException2 = new NetworkException("网络连接失败", cause3);
												} else {
													if (StringsKt.contains(simpleName, "Serialization", false)
								                                || StringsKt.contains(simpleName, "Json", false)) {
														appException2 = new EmptyDataException("数据转换失败", cause3);
													} else {
														if (StringsKt.contains(simpleName, "IOException", false)
								                                || StringsKt.contains(simpleName, "FileNotFound", false)
								                                || StringsKt.contains(simpleName, "SQLite", false)) {
															appException2 = new StorageException("存储异常", cause3);
														} else {
															// These are last-resort tests on the message text,
															// applied only when no type or class-name test
															// matched.
															if (StringsKt.contains(message, "getaddrinfo", false)
													                                || StringsKt.contains(message, "EAI_", false)
													                                || StringsKt.contains(message, "ECONNREFUSED", false)
													                                || StringsKt.contains(message, "ETIMEDOUT", false)) {
																			appException2 =  new NetworkException("网络请求失败", cause3);
																		} else {
																		appException2 =  new UnknownException("未知错误", cause3);
																		}
																	}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
	return appException2;
	}

	/**
	 * The ranking rows numbered by their place in the list (the first is 1), as the server orders them
	 * (StatsViewModel and ScheduleViewModel, after mapping each row).
	 */
	public static final java.util.List<RankItemUiModel> withTimeIntervals(java.util.List<RankItemUiModel> records) {
		// Builds a new list and leaves the input untouched; an empty input gives an empty list.
		// The rank is taken from the output size before each add, so for three rows the ranks are
		// 1, 2 and 3, while every other field is copied as is.
		java.util.ArrayList<RankItemUiModel> numbered = new java.util.ArrayList<>(records.size());
		for (RankItemUiModel row : records) {
			numbered.add(new RankItemUiModel(row.getId(), row.getName(), row.getAvatar(), row.getCount(), row.getLevel(), numbered.size() + 1));
		}
		return numbered;
	}
}
