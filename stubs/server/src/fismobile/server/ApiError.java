// Stands in for the backends' error answers: {"Description","Code","Id"}, the body the app's ApiErrorService reads.
package fismobile.server;

import com.google.gson.JsonObject;

final class ApiError extends RuntimeException {
    final int status;
    final int code;
    final int id;

    /** Code is the number the app compares (401, 403, 404, 500, 1204, 12046, 12049); Id names the error. */
    ApiError(int status, String description, int code, int id) {
        super(description);
        this.status = status;
        this.code = code;
        this.id = id;
    }

    /** The usual form: Code repeats the HTTP status. */
    ApiError(int status, String description) {
        this(status, description, status, 0);
    }

    Reply reply() {
        JsonObject body = new JsonObject();
        body.addProperty("Description", getMessage());
        body.addProperty("Code", code);
        body.addProperty("Id", id);
        return Reply.json(body).status(status);
    }
}
