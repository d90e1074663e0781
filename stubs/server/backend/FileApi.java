/*
 * Part of the stand-in for the app's backend: picture uploads, kept in the store and served back under /files/
 * by the path that the upload answers.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class FileApi {

    private final Backend backend;
    private final Store store;

    FileApi(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
    }

    void register() {
        backend.member("POST api/uploadImg/", call -> {
            if (call.files.isEmpty()) {
                return Backend.fail("没有上传文件");
            }
            Map<String, Object> answer = Backend.answer(200, "上传成功");
            answer.put("filePath", keep(call.files.get(0)));
            return answer;
        });
        backend.member("POST api/uploadMoreImg/", call -> uploaded(call.files));
    }

    private Map<String, Object> uploaded(List<byte[]> files) {
        if (files.isEmpty()) {
            return Backend.fail("没有上传文件");
        }
        List<String> paths = new ArrayList<>();
        for (byte[] file : files) {
            paths.add(keep(file));
        }
        Map<String, Object> answer = Backend.answer(200, "上传成功");
        answer.put("filePaths", paths);
        return answer;
    }

    /** Stores a file and returns the address it is served at. */
    private String keep(byte[] file) {
        String name = "f" + store.nextId() + ".png";
        store.files.put(name, file);
        return backend.url() + "files/" + name;
    }
}
