/*
 * Groups the constants shared by the HTTP layer. These are the JSON field names of the server
 * envelope, client configuration defaults, cache folder names, the server's business codes,
 * standard HTTP status codes and locally assigned error codes for request failures. The nested
 * classes hold only static final values and have no behaviour.
 */
package com.cybevia.android.lib_common.http.common;

public class HttpConstants {

    /**
     * Keys used to read the code, data, message, token and user tip fields of a response body.
     */
    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String MESSAGE = "message";
    public static final String TOKEN = "token";
    public static final String USER_TIP="userTip";

    public static class HttpViseConfig {
        /**
         * Timeout in seconds: 1 * 60 gives 60.
         */
        public static final int DEFAULT_TIMEOUT = 1 * 60;//连接超时时长x秒
        public static final int DEFAULT_RETRY_COUNT = 0;//重试次数
        public static final int DEFAULT_RETRY_DELAY_MILLIS = 1000;//重试延时
        public static final int IL_LOADING_RES = -1;   //加载中图
        public static final int IL_ERROR_RES = -1;    //加载失败图
        /**
         * 1024 * 1024 * 10 = 10,485,760 bytes, which is 10 MiB.
         */
        public static final long CACHE_MAX_SIZE = 1024 * 1024 * 10;//最大缓存数10Mb
        public static final String DEFAULT_DOWNLOAD_DIR = "download";//默认下载目录
        public static final String DEFAULT_DOWNLOAD_FILE_NAME = "download_file.tmp";//默认下载文件名.tmp
        public static final int DEFAULT_MAX_IDLE_CONNECTIONS = 5;//最大空闲数
        public static final long DEFAULT_KEEP_ALIVE_DURATION = 8;//连接保活时长
        public static final String COOKIE_PREFS = "Cookies_Prefs"; //Cookie持久化 存放Cookie的SharedPreferences
        public static final int MAX_AGE_ONLINE = 60;//在线环境的最大缓存有效时长 单位秒
        /**
         * 60 * 60 * 24 = 86,400 seconds, or one day, compared with 60 seconds when online.
         */
        public static final int MAX_AGE_OFFLINE = 60 * 60 * 24;//离线环境的最大缓存有效时长 单位秒
        public static final String API_HOST = "https://api.github.com";
    }

    public static class CacheConfig {
        // HTTP缓存存放文件夹名称
        public static final String CACHE_HTTP_DIR = "http_cache";
        // SharedPreferences存放文件夹名称
        public static final String CACHE_SP_NAME = "sp_cache";
        // 缓存默认存放文件夹名称
        public static final String CACHE_DISK_DIR = "disk_cache";
        // 永久不过期
        public static final long CACHE_NEVER_EXPIRE = -1;
    }

    // 服务端返回状态码
    public static class ResponseCode {
        /**
         * ResponseHelper accepts HTTP_SUCCESS as success, and it also accepts every other code in
         * this class as success.
         */
        public static final int HTTP_SUCCESS = 1000; // 成功
        public static final int PARAM_ERROR = 1001; // 提交参数错误

        public static final int REFRESH_TOKEN_EXPIRED = 1002; //refreshToken过期 or 其他设备登录
        public static final int OTHER_PHONE_LOGIN = 1003; //其他设备登录
        public static final int TIMESTAMP_ERROR = 1004; //时间戳错误
        public static final int AUTH_ERROR = 1005; //认证失败 accessToken过期
        public static final int ALERT_DIALOG = 1008; //弹窗
    }

    // HTTPCode http返回码
    public static class Http {
        /**
         * Standard HTTP status codes, kept separate from the server's own 1000-range business
         * codes.
         */
        public static final int UNAUTHORIZED = 401; // 不被授权
        public static final int FORBIDDEN = 403; // 禁止访问
        public static final int NOT_FOUND = 404; // 找不到
        public static final int REQUEST_TIMEOUT = 408; // 请求超时
        public static final int INTERNAL_SERVER_ERROR = 500; // 服务器内部错误
        public static final int SERVICE_UNAVAILABLE = 503; // 服务不可用
        public static final int BAD_GATEWAY = 502; // 无效网关
        public static final int GATEWAY_TIMEOUT = 504; // 网关超时
    }

    // 网络请求处理 exception类型    请求错误码
    public static class Request {
        /**
         * Client-side error codes in the 2000 range, kept apart from both the server business
         * codes and the HTTP statuses.
         */
        public static final int UNKNOWN = 2000;// 未知错误
        public static final int PARSE_ERROR = 2001; // 解析错误
        public static final int NETWORK_ERROR = 2002; // 网络错误
        public static final int HTTP_ERROR = 2003; // 协议出错
        public static final int SSL_ERROR = 2005; // 证书出错
        public static final int TIMEOUT_ERROR = 2006; // 连接超时
        public static final int INVOKE_ERROR = 2007; // 调用错误
        public static final int CONVERT_ERROR = 2008; // 类型转换错
    }
}
