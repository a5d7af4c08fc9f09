package com.ds.baselib.exception;

/**
 * ErrorCode
 */
public class ErrorCode {
    /**
     * Success code is kept as a string, like every other code in this class.
     */
    public static String successCode = "0000"; //成功码

    //错误码
    //自定义本地异常
    public static final String apiError = "API_ERROR";  //api
    /**
     * Codes used as switch cases in ErrorMessageFactory must keep distinct values, because
     * duplicate case labels do not compile.
     */
    public static final String networkError = "NETWORD_ERROR";//无网络
    public static final String httpError = "HTTP_ERROR"; //http异常
    public static final String jsonError = "JSON_ERROR";//json解析异常
    public static final String unknownError = "UNKNOWN_ERROR"; //未知异常
    public static final String runtimeError = "RUNTIME_ERROR"; //运行时错误
    public static final String unknownHostError = "UNKOWNHOST_ERROR"; //未知主机
    public static final String socketTimeoutError = "SOCKET_TIMEOUT_ERROR"; //连接超时
    public static final String socketError = "SOCKET_ERROR"; //socket异常
    public static final String protocolException = "PROTOCOL_EXCEPTION"; //协议异常


    /**
     * code10000 keeps the message passed in by the caller instead of replacing it.
     */
    public static final String code10000 = "10000";
    public static final String code10001 = "10001"; //用户未登录
    public static final String code10002 = "10002"; //用户无权限
    public static final String code10003 = "10003"; //账号冻结
    public static final String code10010 = "10010"; //token验证不通过
    public static final String code1000010 = "1000010"; //服务器协议不通过


    //http code
    public static final String httpBadRequest = "400"; //Bad Request
    /**
     * HTTP status codes as strings, matched against the same code argument as the API codes.
     */
    public static final String httpNotFound = "404"; //Not Found
    public static final String httpMethodNotAllowed = "405"; //Method Not Allowed
    public static final String httpServerError = "500"; //Internal Server Error
    public static final String httpGatewayTimeout = "504"; //Gateway Timeout
}
